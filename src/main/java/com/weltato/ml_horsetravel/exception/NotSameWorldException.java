/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.weltato.ml_horsetravel.exception;

public class NotSameWorldException extends RuntimeException {
  
  public NotSameWorldException(String message) {
    super(message);
  }
  
}
