// Stands in for the platform library's service interface of this name, which no registry serves.
package org.ow2.weblab.core.services;

import javax.jws.WebService;

import org.ow2.weblab.core.services.configurable.ConfigureArgs;
import org.ow2.weblab.core.services.configurable.ConfigureReturn;
import org.ow2.weblab.core.services.configurable.ResetConfigurationArgs;
import org.ow2.weblab.core.services.configurable.ResetConfigurationReturn;

@WebService
public interface Configurable {

	ConfigureReturn configure(ConfigureArgs args)
			throws AccessDeniedException, ContentNotAvailableException,
			InsufficientResourcesException, InvalidParameterException,
			UnexpectedException, UnsupportedRequestException;

	ResetConfigurationReturn resetConfiguration(ResetConfigurationArgs args)
			throws AccessDeniedException, ContentNotAvailableException,
			InsufficientResourcesException, InvalidParameterException,
			UnexpectedException, UnsupportedRequestException;
}
