// Stand-in for System.Xml.XmlDocument, over a DOM document.
package system.Xml;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import clr.compiler.ITypeable;

public class XmlDocument extends XmlNode
{
    public XmlDocument()
    {
        super(NewBuilder().newDocument());
    }

    public XmlDocument(ITypeable typeable)
    {
        this();
    }

    XmlDocument(Document document)
    {
        super(document);
    }

    private static DocumentBuilder NewBuilder()
    {
        try
        {
            // The factory is not namespace-aware by default, so prefixes and namespace URIs go
            // unresolved, unlike .NET's XmlDocument, which resolves them.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void LoadXml(String xml)
    {
        Load(new InputSource(new StringReader(xml)));
    }

    public void Load(String filename)
    {
        Load(new InputSource(new File(filename).toURI().toString()));
    }

    private void Load(InputSource source)
    {
        try
        {
            this.node = NewBuilder().parse(source);
        }
        catch (SAXException | IOException e)
        {
            // A parse failure gives IllegalArgumentException here, where .NET throws XmlException.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public void Save(String filename)
    {
        try
        {
            Files.writeString(Paths.get(filename), get_OuterXml(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public XmlElement get_DocumentElement()
    {
        return (XmlElement)Wrap(((Document)this.node).getDocumentElement());
    }

    public XmlElement CreateElement(String name)
    {
        return (XmlElement)Wrap(((Document)this.node).createElement(name));
    }

    public XmlNode ImportNode(XmlNode node, boolean deep)
    {
        return Wrap(((Document)this.node).importNode(node.node, deep));
    }
}
