// The reporting server's part in a run of the plug-in:
//   java -cp target/classes example/RunPlugin.java FUNCTION DEFINITION_FILE SETTINGS_FILE [Kind.Name=value ...]
// Kind is Request, Session, Application or Function. Prints the definition that the function gives back.
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import MeldaTra.MeldaTra;
import clr.compiler.Boxer;
import rdPlugin.rdServerObjects;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;

public class RunPlugin
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 3)
        {
            System.err.println("usage: RunPlugin FUNCTION DEFINITION_FILE SETTINGS_FILE [Kind.Name=value ...]");
            System.exit(2);
        }
        XmlDocument settings = new XmlDocument();
        settings.Load(args[2]);
        HttpContext context = new HttpContext();
        // The plug-in reads Session and Application through HttpContext.get_Current(), so this
        // context has to be current before it runs.
        HttpContext.set_Current(context);
        Map<String, String> requestValues = new HashMap<>();
        Map<String, String> functionValues = new HashMap<>();
        for (int i = 3; i < args.length; i++)
        {
            // Each extra argument needs a '.' before its first '='; "Request.a.b=x=y" gives kind
            // "Request", name "a.b" and value "x=y".
            String kind = args[i].substring(0, args[i].indexOf('.'));
            String name = args[i].substring(kind.length() + 1, args[i].indexOf('='));
            String value = args[i].substring(args[i].indexOf('=') + 1);
            switch (kind)
            {
                case "Request": requestValues.put(name, value); break;
                case "Function": functionValues.put(name, value); break;
                case "Session": context.get_Session().set_Item(name, value); break;
                case "Application": context.get_Application().set_Item(name, value); break;
                default: throw new IllegalArgumentException("Unknown kind of value: " + args[i]);
            }
        }
        ObjectRefWrapper rdObjects = Boxer.Box(new rdServerObjects(Files.readString(Paths.get(args[1])), settings, requestValues, functionValues));
        try
        {
            // Only a public method with one ObjectRefWrapper parameter can be named here, so
            // CreateAg or CleanAg; any other name throws NoSuchMethodException out of main.
            MeldaTra.class.getMethod(args[0], ObjectRefWrapper.class).invoke(new MeldaTra(), rdObjects);
        }
        catch (InvocationTargetException e)
        {
            // The cause is the plug-in's own exception; after a failure nothing is printed to
            // standard output.
            System.err.println(e.getCause().getMessage());
            System.exit(1);
        }
        System.out.println(((rdServerObjects)rdObjects.getValue()).CurrentDefinition);
    }
}
