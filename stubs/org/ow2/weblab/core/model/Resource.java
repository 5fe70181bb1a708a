// Stands in for the platform library's resource model, which no registry serves.
package org.ow2.weblab.core.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso(Document.class)
public class Resource {

	@XmlAttribute
	protected String uri;

	public String getUri() {
		return uri;
	}
}
