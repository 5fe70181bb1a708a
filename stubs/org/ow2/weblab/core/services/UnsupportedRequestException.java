// Stands in for the platform library's fault of this name, which no registry serves.
package org.ow2.weblab.core.services;

public class UnsupportedRequestException extends Exception {
}
