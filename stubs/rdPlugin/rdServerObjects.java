// Stand-in for the reporting server's plug-in argument rdPlugin.rdServerObjects: the report definition,
// the settings, token replacement and the bookmark store.
package rdPlugin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

public class rdServerObjects
{
    private static final Pattern token = Pattern.compile("@(Request|Session|Application|Function)\\.([^~@]+)~");

    public String CurrentDefinition;
    private final XmlDocument settingsDefinition;
    private final Map<String, String> requestValues;
    private final Map<String, String> functionValues;

    public rdServerObjects(String currentDefinition, XmlDocument settingsDefinition, Map<String, String> requestValues, Map<String, String> functionValues)
    {
        this.CurrentDefinition = currentDefinition;
        this.settingsDefinition = settingsDefinition;
        this.requestValues = requestValues;
        this.functionValues = functionValues;
    }

    public XmlDocument get_SettingsDefinition()
    {
        return this.settingsDefinition;
    }

    // replaces each @Kind.Name~ token with its value; a token with no value becomes ""
    public String ReplaceTokens(String text, boolean encode, Object dataRow, boolean javascript, boolean sql, Object extra, boolean keepUnknown)
    {
        Matcher matcher = token.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find())
        {
            String name = matcher.group(2);
            Object value;
            switch (matcher.group(1))
            {
                case "Request":
                    value = this.requestValues.get(name);
                    break;
                case "Function":
                    value = this.functionValues.get(name);
                    break;
                case "Session":
                    value = HttpContext.get_Current().get_Session().get_Item(name);
                    break;
                default:
                    value = HttpContext.get_Current().get_Application().get_Item(name);
                    break;
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : Conversions.ToString(value)));
        }
        return matcher.appendTail(result).toString();
    }

    // the bookmark store: the key is the bookmark file's path
    public void BookmarkSave(ObjectRefWrapper document, ObjectRefWrapper key)
    {
        try
        {
            Files.writeString(Paths.get((String)key.getValue()), ((XmlNode)document.getValue()).get_OuterXml());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Bookmark not saved: " + key.getValue(), e);
        }
    }

    public Object BookmarkLoad(ObjectRefWrapper key)
    {
        XmlDocument document = new XmlDocument();
        document.Load((String)key.getValue());
        return document;
    }

    public boolean BookmarkExists(ObjectRefWrapper key)
    {
        return Files.isRegularFile(Paths.get((String)key.getValue()));
    }

    public void BookmarkDelete(ObjectRefWrapper key)
    {
        try
        {
            Files.deleteIfExists(Paths.get((String)key.getValue()));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Bookmark not deleted: " + key.getValue(), e);
        }
    }
}
