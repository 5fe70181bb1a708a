// Stands in for the platform library's message of this name, which no registry serves.
package org.ow2.weblab.core.services.queuemanager;

import org.ow2.weblab.core.model.Resource;

public class NextResourceReturn {

	private Resource resource;

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}
}
