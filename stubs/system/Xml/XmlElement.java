// Stand-in for System.Xml.XmlElement, over a DOM element.
package system.Xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlElement extends XmlNode
{
    XmlElement(Element element)
    {
        super(element);
    }

    // "" when the attribute is absent
    public String GetAttribute(String name)
    {
        return ((Element)this.node).getAttribute(name);
    }

    public void SetAttribute(String name, String value)
    {
        ((Element)this.node).setAttribute(name, value);
    }

    public boolean HasAttribute(String name)
    {
        return ((Element)this.node).hasAttribute(name);
    }

    public XmlNodeList get_Attributes()
    {
        // A snapshot copy: attributes set later don't appear, unlike .NET's live
        // XmlAttributeCollection.
        NamedNodeMap attributes = this.node.getAttributes();
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < attributes.getLength(); i++)
            nodes.add(attributes.item(i));
        return new XmlNodeList(nodes);
    }
}
