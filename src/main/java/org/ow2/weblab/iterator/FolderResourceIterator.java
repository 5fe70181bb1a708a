/*
 * Serves the files of one folder as a queue of WebLab documents over a web service, removing each
 * file once it is handed out. On startup, init reads the folder path from a property file, creates
 * the folder if needed and lists its file names into a shared list. Each nextResource call takes
 * the first name, parses that file as a Document and deletes the file. When the list runs empty,
 * the folder is listed again, so files added later are picked up. The folder, its path and the
 * name list are static, so every instance shares them, and access is serialized by locking the
 * list in nextResource.
 */
package org.ow2.weblab.iterator;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.jws.WebService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.weblab.core.extended.exception.WebLabCheckedException;
import org.ow2.weblab.core.extended.jaxb.WebLabMarshaller;
import org.ow2.weblab.core.extended.properties.PropertiesLoader;
import org.ow2.weblab.core.model.Document;
import org.ow2.weblab.core.model.Resource;
import org.ow2.weblab.core.services.AccessDeniedException;
import org.ow2.weblab.core.services.ContentNotAvailableException;
import org.ow2.weblab.core.services.EmptyQueueException;
import org.ow2.weblab.core.services.InsufficientResourcesException;
import org.ow2.weblab.core.services.InvalidParameterException;
import org.ow2.weblab.core.services.QueueManager;
import org.ow2.weblab.core.services.ServiceNotConfiguredException;
import org.ow2.weblab.core.services.UnexpectedException;
import org.ow2.weblab.core.services.UnsupportedRequestException;
import org.ow2.weblab.core.services.queuemanager.NextResourceArgs;
import org.ow2.weblab.core.services.queuemanager.NextResourceReturn;

@WebService(endpointInterface="org.ow2.weblab.core.services.QueueManager")
public class FolderResourceIterator implements QueueManager {

	/**
	 * Logger.
	 */
	public static Log LOGGER = LogFactory.getLog(FolderResourceIterator.class);

	/** Name of the property file. */
	protected static final String PROPERTY_FILE = "resourceiterator.properties";

	/** Name of the property. */
	protected static final String PROPERTY_NAME = "folderpath";

	/**
	 * Used only by loadNextResource to parse each file as a Document.
	 */
	protected WebLabMarshaller webLabMarshaller = new WebLabMarshaller();

	/**
	 * Set once by init; while it is non-null, later init calls do nothing, so all instances share
	 * the first configuration.
	 */
	protected static File folder;
	/**
	 * Absolute folder path that always ends with a separator, so a bare file name can be appended
	 * directly.
	 */
	protected static String folderPath;
	/**
	 * Bare file names, not full paths, waiting to be served in listing order; nextResource locks
	 * on this list.
	 */
	protected static LinkedList<String> resourceList = new LinkedList<String>();

	
	/**
	 * Appends every entry name from the folder to the list and returns the list's total size,
	 * including names already there.
	 */
	protected int loadResources() throws IOException {
		//read the folder and add all files to the resourceList
		String[] fileNames = folder.list();
		// File.list returns null when the folder cannot be read or is not a directory.
		if (fileNames == null) {
			throw new IOException("Folder "+folder.getAbsolutePath()+" is invalid.");
		}
		for (String fileName : fileNames) {
			resourceList.add(fileName);
		}
		if (resourceList.size() > 0) {
			LOGGER.info(resourceList.size() + " items added.");
		}
		else {
			LOGGER.warn("Reach the end of resources iterator list.");
		}
		return resourceList.size();
	}
	
	/**
	 * Initializes the folder from the property file and loads its resources.
	 * 
	 * @throws IOException
	 *             when the property is missing or the folder is not usable
	 */
	@PostConstruct
	public void init() throws IOException {
		if (FolderResourceIterator.folder == null) {
			final Map<String, String> properties = PropertiesLoader.loadProperties(FolderResourceIterator.PROPERTY_FILE);
			// This local variable hides the static field of the same name, which is why the field
			// is named through the class below.
			String folderPath = properties.get(FolderResourceIterator.PROPERTY_NAME);
			if (folderPath == null) {
				final String errorMsg = "Unable to read property '" + FolderResourceIterator.PROPERTY_NAME + "' in property file: " + FolderResourceIterator.PROPERTY_FILE;
				LOGGER.error(errorMsg);
				throw new IOException(errorMsg);
			}
			// init folder
			folder = new File(folderPath);
			FolderResourceIterator.folderPath = folder.getAbsolutePath();
			// For example, "/data/in" becomes "/data/in/", so that adding "a.xml" gives
			// "/data/in/a.xml".
			if (!FolderResourceIterator.folderPath.endsWith(File.separator)) {
				FolderResourceIterator.folderPath += File.separator;
			}
			if (!folder.exists()) {
				if (!folder.mkdirs()) {
					throw new IOException("Unable to create folder "+folder.getAbsolutePath());
				}						
			}
			if (!folder.isDirectory()) {
				throw new IOException("File "+folder.getAbsolutePath()+" is invalid, not a directory.");
			}
			
			loadResources();
		}
	}

	/**
	 * Returns null only when the list runs out before any file parses.
	 */
	protected Resource loadNextResource() {
		Resource res = null;
		// A file that fails to parse is logged and skipped, and the loop moves on to the next
		// name.
		while (res == null && ! resourceList.isEmpty()) {
			// open file from path
			File file = new File(folderPath+resourceList.getFirst());
			// delete from the list
			resourceList.removeFirst();
			try {
				res = webLabMarshaller.unmarshal(file, Document.class);
			} catch (WebLabCheckedException e) {
				LOGGER.warn("Unable to unmarshal resource : "+e.getMessage());
			}
			finally {
				// Runs whether or not parsing worked, so a bad file is dropped and never retried.
				file.delete();
			}
		}
		return res;
	}

	/**
	 *
	 * @return true if the resourceList is not empty
	 */
	protected boolean hasNext() {
		// An empty list triggers a new scan of the folder; a scan failure is only logged and shows
		// up as false.
		if (resourceList.isEmpty()) {
			try {
				loadResources();
			} catch (IOException e) {
				LOGGER.error(e);
			}
		}

		return resourceList.size() > 0;
	}

	@Override
	public NextResourceReturn nextResource(NextResourceArgs args)
			throws AccessDeniedException, ContentNotAvailableException,
			EmptyQueueException, InsufficientResourcesException,
			InvalidParameterException, ServiceNotConfiguredException,
			UnexpectedException, UnsupportedRequestException {

		NextResourceReturn ret = null;
		// Both the check and the removal happen under this lock, so two callers can never take the
		// same name.
		synchronized (resourceList) {
			if (!hasNext()) {
				throw new EmptyQueueException("No more resources.","Insufficient resources.");
			}
			Resource res = loadNextResource();
			// Every listed file may fail to parse, which leaves the list empty with no resource.
			if (res == null) {
				throw new EmptyQueueException("No more resources.","Insufficient resources.");
			}
			LOGGER.trace("Resource "+res.getUri()+" loaded.");
			ret = new NextResourceReturn();
			ret.setResource(res);
		}

		return ret;
	}

	public static String getFolderPath() {
		return folderPath;
	}

	public static int getNbResources() {
		return resourceList.size();
	}

}
