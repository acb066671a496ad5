/*
 * Extends XStream to read an XML stream into an object of a given class and to record which field
 * names the mapper is asked about. XML2Bean builds a DOM-driven instance, lets the class's
 * annotations define the mapping and skips XML elements with no matching field. The wrapped mapper
 * logs each queried field name into nodesList and leaves out fields declared on Object and any
 * field named fileName.
 */
package com.ixtalor.qingkcloud.helper;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XstreamUtil extends XStream {
	List<String> nodesList = new ArrayList<String>();

	public XstreamUtil(ReflectionProvider reflectionProvider) {
		new XStream(reflectionProvider, (Mapper)null, new XppDriver());
	}

	public XstreamUtil(HierarchicalStreamDriver pureJavaDriver) {
		new XStream((ReflectionProvider)null, (Mapper)null, pureJavaDriver);
	}

	/**
	 * A new instance is built on each call. The cast to T is unchecked, so a root element mapped
	 * to another type shows up as a ClassCastException where the result is used.
	 */
	public static <T> T XML2Bean(InputStream xml, Class<T> clazz) throws IOException {
		XstreamUtil xstream = new XstreamUtil(new DomDriver());
		// Without this, an element with no matching field makes fromXML throw instead of being
		// skipped.
		xstream.ignoreUnknownElements();
		xstream.processAnnotations(clazz);
		
		
		return (T) xstream.fromXML(xml);
	}

	protected MapperWrapper wrapMapper(MapperWrapper next) {
		return new MapperWrapper(next) {
			// Every query is appended, duplicates included, before the decision; fileName is
			// excluded in any class, and other fields defer to the wrapped mapper.
			public boolean shouldSerializeMember(Class definedIn, String fieldName) {
				nodesList.add(fieldName);
				
				return definedIn != Object.class && !"fileName".equals(fieldName)?super.shouldSerializeMember(definedIn, fieldName):false;
			}
		};
	}

	public List<String> getNodesList() {
		return nodesList;
	}

	public void setNodesList(List<String> nodesList) {
		this.nodesList = nodesList;
	}

}
