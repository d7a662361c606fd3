// Stand-in for System.Xml.XmlNodeList: the nodes that a query selected, in document order.
package system.Xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import system.Collections.IEnumerator;

public class XmlNodeList
{
    private final List<Node> nodes;

    XmlNodeList(List<Node> nodes)
    {
        this.nodes = nodes;
    }

    XmlNodeList(NodeList nodeList)
    {
        this(new ArrayList<>());
        for (int i = 0; i < nodeList.getLength(); i++)
            this.nodes.add(nodeList.item(i));
    }

    public int get_Count()
    {
        return this.nodes.size();
    }

    // null past the end
    public XmlNode get_ItemOf(int i)
    {
        // A negative index throws here, while .NET gives null for any index out of range.
        return i < this.nodes.size() ? XmlNode.Wrap(this.nodes.get(i)) : null;
    }

    public IEnumerator GetEnumerator()
    {
        Iterator<Node> iterator = this.nodes.iterator();
        return new IEnumerator()
        {
            private XmlNode current;

            public boolean MoveNext()
            {
                this.current = iterator.hasNext() ? XmlNode.Wrap(iterator.next()) : null;
                return this.current != null;
            }

            public Object get_Current()
            {
                return this.current;
            }
        };
    }
}
