/*
 * Runs FolderResourceIterator end to end. After init, the test writes files into the iterator's
 * folder, then calls nextResource until the queue reports empty. It expects both XML documents to
 * be served, each once, and expects the folder to be empty afterwards, including the file that is
 * not XML.
 */
package org.ow2.weblab.iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.ow2.weblab.core.services.EmptyQueueException;
import org.ow2.weblab.core.services.queuemanager.NextResourceArgs;

public class FolderResourceIteratorTest {

	@Test
	public void nextResourceConsumesDocumentsAndDropsBrokenFiles() throws Exception {
		final FolderResourceIterator iterator = new FolderResourceIterator();
		iterator.init();
		final File folder = new File(FolderResourceIterator.getFolderPath());
		write(folder, "a.xml", "<document uri=\"doc://test/a\"/>");
		write(folder, "b.xml", "<document uri=\"doc://test/b\"/>");
		// Not XML, so it cannot be read as a document; the final check expects it to be gone from
		// the folder rather than served.
		write(folder, "junk.txt", "not xml");

		// A set is used because the test does not fix the order in which the two documents are
		// served.
		final HashSet<String> uris = new HashSet<String>();
		uris.add(iterator.nextResource(new NextResourceArgs()).getResource().getUri());
		uris.add(iterator.nextResource(new NextResourceArgs()).getResource().getUri());
		assertEquals(new HashSet<String>(Arrays.asList("doc://test/a", "doc://test/b")), uris);
		try {
			iterator.nextResource(new NextResourceArgs());
			fail("EmptyQueueException expected");
		} catch (EmptyQueueException e) {
			// Reaching this line means the queue reported empty on the third call; the folder must
			// then hold nothing, neither the two served documents nor junk.txt.
			assertEquals(0, folder.list().length);
		}
	}

	private static void write(File folder, String name, String content) throws Exception {
		Files.write(new File(folder, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}
}
