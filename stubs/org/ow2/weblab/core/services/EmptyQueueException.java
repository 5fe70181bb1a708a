// Stands in for the platform library's fault of this name, which no registry serves.
package org.ow2.weblab.core.services;

import javax.xml.ws.WebFault;

@WebFault
public class EmptyQueueException extends Exception {

	private final String faultInfo;

	public EmptyQueueException(String message, String faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public String getFaultInfo() {
		return faultInfo;
	}
}
