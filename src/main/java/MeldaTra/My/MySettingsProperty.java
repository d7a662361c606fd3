/*
 * Exposes the application's settings object through a static get_Settings accessor that hands back
 * MySettings.get_Default, and pairs it with a nested __Attrib singleton that describes this type
 * to the clr.compiler runtime. __Attrib registers the type, its read-only Settings property and
 * the get_Settings method by name, and builds the custom attribute objects the runtime asks for.
 * _GetType links an instance to that singleton, and writeObject hooks default Java serialization
 * into the runtime's serialization-end event. Both share cachedClass, which is filled lazily on
 * first use.
 */
package MeldaTra.My;

import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ComponentModel.Design.HelpKeywordAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Type;

/** @attribute Microsoft.VisualBasic.HideModuleName() */
/** @attribute Microsoft.VisualBasic.CompilerServices.StandardModule() */
/** @attribute System.Diagnostics.DebuggerNonUserCode() */
/** @attribute System.Runtime.CompilerServices.CompilerGenerated() */
public final class MySettingsProperty extends system.Object
  implements Cloneable, ITypeableImplementable
{
  /**
   * The ITypeable argument is only passed on to the base constructor and is not used otherwise
   * here.
   */
  public MySettingsProperty(ITypeable dummy)
  {
    super(dummy);
  }

  // Generated Type information class
  /** @attribute System.Diagnostics.DebuggerNonUserCode() */
  /** @attribute System.Runtime.CompilerServices.CompilerGenerated() */
  /** @attribute Microsoft.VisualBasic.CompilerServices.StandardModule() */
  /** @attribute Microsoft.VisualBasic.HideModuleName() */
  public static class __Attrib extends TypeInfo
    implements Cloneable
  {

    // Singleton access
    public static final __Attrib _INSTANCE;
    /**
     * Holds the same value as the outer class's versionSignature.
     */
    public static final long versionSignature = 1355918497L;
    /**
     * Each attribute Type cache starts null and is resolved at most once by Type.GetType with
     * throwOnError true, so a type that cannot be found raises an exception on first lookup
     * instead of being cached as null.
     */
    private static Type standardModuleAttributeType;
    private static Type debuggerNonUserCodeAttributeType;
    private static Type hideModuleNameAttributeType;
    private static Type compilerGeneratedAttributeType;
    private static Type helpKeywordAttributeType;
    static 
    {
      // Built once in the static initializer; _GetType returns this same instance to every caller.
      _INSTANCE = new __Attrib();
    }

    // type Custom Attributes
    public Object[] typeCustomAttribs(Type attribType, boolean inherits)
    {
      // There is one slot per class-level attribute, in the order of the checks below, and slots
      // whose attribute does not match stay null. Example: with attribType System.Attribute and
      // inherits false, all four checks pass and all four slots are filled; with
      // DebuggerNonUserCodeAttribute the result is [null, attribute, null, null].
      Object[] result = new Object[4];
      if ((attribType.IsAssignableFrom((__Attrib.standardModuleAttributeType == null) ? __Attrib.standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true) : __Attrib.standardModuleAttributeType)))
      {
        // With inherits false a fresh attribute instance goes into the slot; with inherits true a
        // boxed true is stored instead.
        if (!inherits)
        {
          result[0] = new StandardModuleAttribute();
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      if ((attribType.IsAssignableFrom((__Attrib.debuggerNonUserCodeAttributeType == null) ? __Attrib.debuggerNonUserCodeAttributeType = Type.GetType("System.Diagnostics.DebuggerNonUserCodeAttribute", true) : __Attrib.debuggerNonUserCodeAttributeType)))
      {
        if (!inherits)
        {
          result[1] = new DebuggerNonUserCodeAttribute();
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      if ((attribType.IsAssignableFrom((__Attrib.hideModuleNameAttributeType == null) ? __Attrib.hideModuleNameAttributeType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true) : __Attrib.hideModuleNameAttributeType)))
      {
        if (!inherits)
        {
          result[2] = new HideModuleNameAttribute();
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      if ((attribType.IsAssignableFrom((__Attrib.compilerGeneratedAttributeType == null) ? __Attrib.compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true) : __Attrib.compilerGeneratedAttributeType)))
      {
        if (!inherits)
        {
          result[3] = new CompilerGeneratedAttribute();
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      return result;
    }

    /**
     * Registers this type under its full name in the MeldaTra assembly, with
     * System.Object as its base type.
     */
    public void createTypeData()
    {
      // The attribute method is passed as the string "typeCustomAttribs", so that method must keep
      // its exact name for the runtime to find it.
      addTypeData("MeldaTra.My.MySettingsProperty", "MeldaTra", 256, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }
    /**
     * Referenced by name from createPropertyData, this builds a one-slot array for the Settings
     * property, and its HelpKeyword text repeats the annotation on get_Settings.
     */
    public Object[] propAttr_7(Type attribType, boolean inherits)
    {
      Object[] result = new Object[1];
      if ((attribType.IsAssignableFrom((__Attrib.helpKeywordAttributeType == null) ? __Attrib.helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true) : __Attrib.helpKeywordAttributeType)))
      {
        if (!inherits)
        {
          result[0] = new HelpKeywordAttribute("My.Settings");
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      return result;
    }

    public void createPropertyData()
    {
      // The setter argument is null, so Settings is registered with a getter only.
      addPropertyData("Settings", "MeldaTra.My.MySettings", 0, "get_Settings", null, null, "propAttr_7");
    }

    /**
     * These names are the methods createMethodData can be asked to describe.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Settings" };
    }
    /**
     * Returns null for any name that does not match the literal below.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("get_settings"))
      {
        MethodData[] mdA = new MethodData[1];
        GenericParameterType[] methodGenTypeInfo = null;
        // The single ParameterInfo is unnamed, at position 0 and typed MySettings, the same type
        // get_Settings returns.
        mdA[0] = CreateMethodData("get_Settings", "get_Settings", 2067, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "MeldaTra.My.MySettings", 0, 0, methodGenTypeInfo) }, methodGenTypeInfo, 0, 0, 0);
        return mdA;
      }
      return null;
    }

  } // End ClassInfo Class

  /**
   * Lazily loaded Class object shared by _GetType and writeObject, so Class.forName runs only
   * while it is still null.
   */
  private static Class cachedClass;
  public Type _GetType() throws ClassNotFoundException
{
        // On the first call the lookup result is stored and compared in one step; later calls only
        // compare. The type info is returned when the runtime class equals the loaded one, and
        // null otherwise.
        boolean guessTypeSuccess = (cachedClass == null) ? (((cachedClass = java.lang.Class.forName("MeldaTra.My.MySettingsProperty")) == this.getClass())) : (cachedClass == this.getClass());
            if(guessTypeSuccess)
            {
                  return MySettingsProperty.__Attrib._INSTANCE;
            }
            else
            {
                  return  null;
            }
}
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;

private void writeObject(java.io.ObjectOutputStream out)
{
    try {
            // The fields are written first; only after that is the end-of-serialization event
            // raised with this class.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (cachedClass == null) ? (cachedClass = java.lang.Class.forName("MeldaTra.My.MySettingsProperty")) : cachedClass);
    }
    catch(Throwable t)
    {
            // Any failure, including ClassNotFoundException from Class.forName, leaves this method
            // even though writeObject declares no exceptions.
            throw rethrow(t);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    // The unchecked generic cast lets checked throwables escape undeclared, and the
    // RuntimeException return type lets callers write "throw rethrow(t)" as a statement.
    throw (T) thrown;
}
    /** @attribute System.ComponentModel.Design.HelpKeywordAttribute("My.Settings") */
    public static MySettings get_Settings()
    {
        // Nothing is cached here; each call returns whatever MySettings.get_Default supplies.
        return MySettings.get_Default();
    }

}
