// Stands in for the platform library's resource model, which no registry serves.
package org.ow2.weblab.core.model;

public class Document extends Resource {
}
