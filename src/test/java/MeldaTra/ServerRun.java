/*
 * Request and function values are collected in maps, and session and application values in the
 * HttpContext. The definition and settings are boxed into an ObjectRefWrapper for MeldaTra. A test
 * chains Request and Session, calls CreateAg or CleanAg, and gets back the definition left in the
 * server objects; Root and Element then parse and query that result.
 */
package MeldaTra;

import java.util.HashMap;
import java.util.Map;

import clr.compiler.Boxer;
import rdPlugin.rdServerObjects;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Does the server's part in a test, as example/RunPlugin does: a new current HttpContext, and the
 * server objects boxed by reference.
 */
final class ServerRun
{
    final HttpContext context = new HttpContext();
    final Map<String, String> requestValues = new HashMap<>();
    /**
     * CreateAg looks for its AG template under this path, which is relative to the working
     * directory; a test may replace the value.
     */
    final Map<String, String> functionValues = new HashMap<>(Map.of("AppPhysicalPath", "src/main/resources"));
    rdServerObjects objects;

    ServerRun()
    {
        // Each new ServerRun makes its own context current, so the most recently built one is the
        // context the plug-in sees.
        HttpContext.set_Current(this.context);
    }

    ServerRun Request(String name, String value)
    {
        this.requestValues.put(name, value);
        return this;
    }

    ServerRun Session(String name, Object value)
    {
        this.context.get_Session().set_Item(name, value);
        return this;
    }

    String CreateAg(String definition)
    {
        ObjectRefWrapper rdObjects = Box(definition, new XmlDocument());
        new MeldaTra().CreateAg(rdObjects);
        return this.objects.CurrentDefinition;
    }

    String CleanAg(String definition, String settings)
    {
        XmlDocument xmlSettings = new XmlDocument();
        xmlSettings.LoadXml(settings);
        ObjectRefWrapper rdObjects = Box(definition, xmlSettings);
        new MeldaTra().CleanAg(rdObjects);
        return this.objects.CurrentDefinition;
    }

    private ObjectRefWrapper Box(String definition, XmlDocument settings)
    {
        // Every call makes new server objects but hands them the same maps, so a value added
        // between calls still reaches the next call.
        this.objects = new rdServerObjects(definition, settings, this.requestValues, this.functionValues);
        return Boxer.Box(this.objects);
    }

    static XmlElement Root(String xml)
    {
        XmlDocument document = new XmlDocument();
        document.LoadXml(xml);
        return document.get_DocumentElement();
    }

    static XmlElement Element(XmlElement root, String xpath)
    {
        return (XmlElement)root.SelectSingleNode(xpath);
    }
}
