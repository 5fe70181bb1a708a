// Stands in for the platform library's exception of this name, which no registry serves.
package org.ow2.weblab.core.extended.exception;

public class WebLabCheckedException extends Exception {

	public WebLabCheckedException(String message, Throwable cause) {
		super(message, cause);
	}
}
