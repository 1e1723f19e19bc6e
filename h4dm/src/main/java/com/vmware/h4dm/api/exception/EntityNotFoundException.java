/*
 * Exception for an entity that was not found, tagged by @Fault with HTTP status 404, an error code
 * and a default message template.
 */
package com.vmware.h4dm.api.exception;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(
   httpStatus = 404,
   errorCode = "EntityNotFound",
   defaultMessage = "The entity of type '%s' and with id '%s' was not found."
)
public class EntityNotFoundException extends GenericServerException {
   public final String type;
   public final String id;

   /**
    * Passes type then id to the superclass, matching the order of the two %s placeholders in the
    * message, and keeps both as public fields.
    */
   public EntityNotFoundException(final String type, final String id) {
      super(type, id);
      this.type = type;
      this.id = id;
   }
}
