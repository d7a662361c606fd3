// Stand-in for System.Xml.XmlAttribute, over a DOM attribute.
package system.Xml;

import org.w3c.dom.Attr;

public class XmlAttribute extends XmlNode
{
    XmlAttribute(Attr attribute)
    {
        super(attribute);
    }

    public String get_Name()
    {
        return ((Attr)this.node).getName();
    }

    public String get_Value()
    {
        return ((Attr)this.node).getValue();
    }
}
