// Stands in for the platform library's message of this name, which no registry serves.
package org.ow2.weblab.core.services.configurable;

public class ResetConfigurationArgs {
}
