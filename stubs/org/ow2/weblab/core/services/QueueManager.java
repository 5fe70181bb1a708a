// Stands in for the platform library's service interface of this name, which no registry serves.
package org.ow2.weblab.core.services;

import javax.jws.WebService;

import org.ow2.weblab.core.services.queuemanager.NextResourceArgs;
import org.ow2.weblab.core.services.queuemanager.NextResourceReturn;

@WebService
public interface QueueManager {

	NextResourceReturn nextResource(NextResourceArgs args)
			throws AccessDeniedException, ContentNotAvailableException,
			EmptyQueueException, InsufficientResourcesException,
			InvalidParameterException, ServiceNotConfiguredException,
			UnexpectedException, UnsupportedRequestException;
}
