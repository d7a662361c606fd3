// Stand-in for System.Xml.XmlNode: one wrapper object over a DOM node (org.w3c.dom, javax.xml.xpath).
package system.Xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNode extends system.Object
{
    protected Node node;

    XmlNode(Node node)
    {
        this.node = node;
    }

    // the wrapper that fits the node's kind; null for no node
    static XmlNode Wrap(Node node)
    {
        // Each call builds a new wrapper, so two lookups of one node give distinct objects, unlike
        // .NET, where the node is its own object.
        if (node == null)
            return null;
        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE:
                return new XmlElement((Element)node);
            case Node.ATTRIBUTE_NODE:
                return new XmlAttribute((Attr)node);
            case Node.DOCUMENT_NODE:
                return new XmlDocument((Document)node);
            default:
                return new XmlNode(node);
        }
    }

    // XPath 1.0, relative to this node
    public XmlNodeList SelectNodes(String xpath)
    {
        try
        {
            return new XmlNodeList((NodeList)XPathFactory.newInstance().newXPath().evaluate(xpath, this.node, XPathConstants.NODESET));
        }
        catch (XPathExpressionException e)
        {
            // A bad expression gives IllegalArgumentException here, where .NET throws
            // XPathException.
            throw new IllegalArgumentException("Invalid XPath: " + xpath, e);
        }
    }

    // the first node that matches, or null
    public XmlNode SelectSingleNode(String xpath)
    {
        return SelectNodes(xpath).get_ItemOf(0);
    }

    public XmlNode get_ParentNode()
    {
        return Wrap(this.node.getParentNode());
    }

    public XmlNode get_NextSibling()
    {
        return Wrap(this.node.getNextSibling());
    }

    public XmlDocument get_OwnerDocument()
    {
        return (XmlDocument)Wrap(this.node.getOwnerDocument());
    }

    // moves a node that already has a parent
    public XmlNode AppendChild(XmlNode newChild)
    {
        this.node.appendChild(newChild.node);
        return newChild;
    }

    public XmlNode InsertBefore(XmlNode newChild, XmlNode refChild)
    {
        this.node.insertBefore(newChild.node, refChild.node);
        return newChild;
    }

    public XmlNode RemoveChild(XmlNode oldChild)
    {
        this.node.removeChild(oldChild.node);
        return oldChild;
    }

    public XmlNode CloneNode(boolean deep)
    {
        return Wrap(this.node.cloneNode(deep));
    }

    // the node's markup, with no XML declaration
    public String get_OuterXml()
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The declaration is dropped even for a loaded document that had one, unlike .NET,
            // where a document's OuterXml keeps it.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(this.node), new StreamResult(writer));
            return writer.toString();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
