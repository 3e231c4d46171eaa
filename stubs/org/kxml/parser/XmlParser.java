/*
 * Stands in for kXML 1's org.kxml.parser.XmlParser, which no registry serves: only what
 * EMQ.XML_handler calls, handing the parsing to kxml2.
 */
package org.kxml.parser;

import java.io.IOException;
import java.io.Reader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser {

    /** The kxml2 parser that reads the XML; org.kxml.kdom.Document builds its tree from it. */
    public final KXmlParser parser = new KXmlParser();

    public XmlParser(Reader reader) throws IOException {
        try {
            parser.setInput(reader);
        } catch (XmlPullParserException e) {
            throw new IOException(e.getMessage());
        }
    }
}
