// Stands in for the platform library's marshaller, which no registry serves.
package org.ow2.weblab.core.extended.jaxb;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.ow2.weblab.core.extended.exception.WebLabCheckedException;
import org.ow2.weblab.core.model.Resource;

public class WebLabMarshaller {

	/**
	 * Reads the file as the given type, whatever its root element is called.
	 */
	public <T extends Resource> T unmarshal(File file, Class<T> type) throws WebLabCheckedException {
		try {
			return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StreamSource(file), type).getValue();
		} catch (JAXBException e) {
			throw new WebLabCheckedException("Unable to unmarshal " + file, e);
		}
	}
}
