/*
 * Checks that FolderResourceIteratorConfigurable accepts an empty ConfigureArgs: the test passes
 * only if configure returns null without throwing.
 */
package org.ow2.weblab.iterator;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.ow2.weblab.core.services.configurable.ConfigureArgs;

public class FolderResourceIteratorConfigurableTest {

	@Test
	public void configureIsAccepted() throws Exception {
		assertNull(new FolderResourceIteratorConfigurable().configure(new ConfigureArgs()));
	}
}
