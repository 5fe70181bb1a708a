/*
 * Offers the WebLab Configurable service for the folder iterator as a no-op: both calls ignore
 * their arguments and return null. Neither call touches the iterator's folder or file list, so
 * configuration has no effect on what nextResource serves.
 */
package org.ow2.weblab.iterator;

import javax.jws.WebService;

import org.ow2.weblab.core.services.AccessDeniedException;
import org.ow2.weblab.core.services.Configurable;
import org.ow2.weblab.core.services.ContentNotAvailableException;
import org.ow2.weblab.core.services.InsufficientResourcesException;
import org.ow2.weblab.core.services.InvalidParameterException;
import org.ow2.weblab.core.services.UnexpectedException;
import org.ow2.weblab.core.services.UnsupportedRequestException;
import org.ow2.weblab.core.services.configurable.ConfigureArgs;
import org.ow2.weblab.core.services.configurable.ConfigureReturn;
import org.ow2.weblab.core.services.configurable.ResetConfigurationArgs;
import org.ow2.weblab.core.services.configurable.ResetConfigurationReturn;

@WebService(endpointInterface="org.ow2.weblab.core.services.Configurable")
public class FolderResourceIteratorConfigurable implements Configurable {

	/**
	 * The arguments are not read, and the caller gets null instead of a ConfigureReturn object.
	 */
	@Override
	public ConfigureReturn configure(ConfigureArgs args)
			throws AccessDeniedException, ContentNotAvailableException,
			InsufficientResourcesException, InvalidParameterException,
			UnexpectedException, UnsupportedRequestException {

		// Do nothing, we don't care!

		return null;
	}

	/**
	 * Nothing is stored, so there is no state to reset, and the caller gets null here as well.
	 */
	@Override
	public ResetConfigurationReturn resetConfiguration(
			ResetConfigurationArgs args) throws AccessDeniedException,
			ContentNotAvailableException, InsufficientResourcesException,
			InvalidParameterException, UnexpectedException,
			UnsupportedRequestException {

		// Do nothing, we don't care!

		return null;
	}

}
