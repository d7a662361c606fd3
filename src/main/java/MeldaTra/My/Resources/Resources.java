/*
 * Gives the MeldaTra assembly's resources a lazily created ResourceManager and a settable culture,
 * both held in static fields and read through static accessors. A nested __Attrib singleton
 * describes this type to the clr.compiler runtime: it registers the type, the ResourceManager and
 * Culture properties, the two backing fields and the three accessor methods by name. It also
 * builds the custom attribute objects requested for the type and for each property. _GetType
 * connects an instance to that singleton, and writeObject runs default serialization and then the
 * runtime's serialization-end event, both using the Class kept in cachedClass.
 */
package MeldaTra.My.Resources;

import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Resources.ResourceManager;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Type;

/** @attribute System.Runtime.CompilerServices.CompilerGenerated() */
/** @attribute Microsoft.VisualBasic.HideModuleName() */
/** @attribute System.Diagnostics.DebuggerNonUserCode() */
/** @attribute System.CodeDom.Compiler.GeneratedCode("System.Resources.Tools.StronglyTypedResourceBuilder", "2.0.0.0") */
/** @attribute Microsoft.VisualBasic.CompilerServices.StandardModule() */
public final class Resources extends system.Object
  implements Cloneable, ITypeableImplementable
{
  /**
   * The ITypeable argument is only forwarded to the base constructor.
   */
  public Resources(ITypeable dummy)
  {
    super(dummy);
  }

  // Generated Type information class
  /** @attribute System.Runtime.CompilerServices.CompilerGenerated() */
  /** @attribute Microsoft.VisualBasic.HideModuleName() */
  /** @attribute System.Diagnostics.DebuggerNonUserCode() */
  /** @attribute System.CodeDom.Compiler.GeneratedCode("System.Resources.Tools.StronglyTypedResourceBuilder", "2.0.0.0") */
  /** @attribute Microsoft.VisualBasic.CompilerServices.StandardModule() */
  public static class __Attrib extends TypeInfo
    implements Cloneable
  {

    // Singleton access
    public static final __Attrib _INSTANCE;
    public static final long versionSignature = 1355918497L;
    /**
     * These caches start null and are each resolved once by Type.GetType with throwOnError true,
     * so an unknown type name throws instead of caching null.
     */
    private static Type compilerGeneratedAttributeType;
    private static Type hideModuleNameAttributeType;
    private static Type debuggerNonUserCodeAttributeType;
    private static Type generatedCodeAttributeType;
    private static Type standardModuleAttributeType;
    static 
    {
      // The single instance is created when __Attrib is loaded and is what _GetType returns.
      _INSTANCE = new __Attrib();
    }

    // type Custom Attributes
    public Object[] typeCustomAttribs(Type attribType, boolean inherits)
    {
      // There are five slots, one per class-level attribute in check order, and unmatched slots
      // stay null. Example: attribType System.Attribute with inherits false fills all five;
      // GeneratedCodeAttribute alone fills only index 3.
      Object[] result = new Object[5];
      if ((attribType.IsAssignableFrom((__Attrib.compilerGeneratedAttributeType == null) ? __Attrib.compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true) : __Attrib.compilerGeneratedAttributeType)))
      {
        // With inherits false a new attribute object is stored; with inherits true a boxed true is
        // stored instead.
        if (!inherits)
        {
          result[0] = new CompilerGeneratedAttribute();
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
          result[1] = new HideModuleNameAttribute();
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
          result[2] = new DebuggerNonUserCodeAttribute();
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      if ((attribType.IsAssignableFrom((__Attrib.generatedCodeAttributeType == null) ? __Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : __Attrib.generatedCodeAttributeType)))
      {
        if (!inherits)
        {
          // The two strings repeat the GeneratedCode annotation on the class, naming the resource
          // tool and its version text.
          result[3] = new GeneratedCodeAttribute("System.Resources.Tools.StronglyTypedResourceBuilder", "2.0.0.0");
        }
        else
        {
          if (attribType != null)
          {
            result[0] = Boxer.Box(true);
          }
        }
      }
      if ((attribType.IsAssignableFrom((__Attrib.standardModuleAttributeType == null) ? __Attrib.standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true) : __Attrib.standardModuleAttributeType)))
      {
        if (!inherits)
        {
          result[4] = new StandardModuleAttribute();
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

    public void createTypeData()
    {
      // The attribute method is named by string, so renaming typeCustomAttribs would break the
      // lookup.
      addTypeData("MeldaTra.My.Resources.Resources", "MeldaTra", 256, "typeCustomAttribs", null, null);
      addBaseType("System.Object");
    }
    /**
     * Shared by propAttr_5 and propAttr_6; whichever runs first resolves it and the other reuses
     * it.
     */
    private static Type editorBrowsableAttributeType;
    /**
     * Builds the single attribute slot for the ResourceManager property, which createPropertyData
     * links by the name "propAttr_5".
     */
    public Object[] propAttr_5(Type attribType, boolean inherits)
    {
      Object[] result = new Object[1];
      if ((attribType.IsAssignableFrom((__Attrib.editorBrowsableAttributeType == null) ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType)))
      {
        if (!inherits)
        {
          // The argument 2 matches the EditorBrowsableState.Advanced named in the annotations on
          // the accessors below.
          result[0] = new EditorBrowsableAttribute(2);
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
      // ResourceManager gets a getter only (setter null), while Culture gets both a getter and a
      // setter; each entry names the method that supplies its attributes.
      addPropertyData("ResourceManager", "System.Resources.ResourceManager", 0, "get_ResourceManager", null, null, "propAttr_5");
      addPropertyData("Culture", "System.Globalization.CultureInfo", 0, "get_Culture", "set_Culture", null, "propAttr_6");
    }
    /**
     * Builds the same EditorBrowsable slot as propAttr_5, but for the Culture property.
     */
    public Object[] propAttr_6(Type attribType, boolean inherits)
    {
      Object[] result = new Object[1];
      if ((attribType.IsAssignableFrom((__Attrib.editorBrowsableAttributeType == null) ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType)))
      {
        if (!inherits)
        {
          result[0] = new EditorBrowsableAttribute(2);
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

    public void createFieldData()
    {
      // The registered names match the private static fields resourceMan and resourceCulture
      // declared in the outer class.
      addFieldData("resourceMan", "resourceMan", "System.Resources.ResourceManager", 17, null);
      addFieldData("resourceCulture", "resourceCulture", "System.Globalization.CultureInfo", 17, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Each name here corresponds to one branch of createMethodData.
      return new String[] { "get_ResourceManager", "get_Culture", "set_Culture" };
    }
    /**
     * Each matching branch returns a one-element array describing that accessor, and any other
     * name falls through to null.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("get_resourcemanager"))
      {
        MethodData[] mdA = new MethodData[1];
        GenericParameterType[] methodGenTypeInfo = null;
        // The unnamed ParameterInfo at position 0 carries the ResourceManager type that the getter
        // returns.
        mdA[0] = CreateMethodData("get_ResourceManager", "get_ResourceManager", 2067, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Resources.ResourceManager", 0, 0, methodGenTypeInfo) }, methodGenTypeInfo, 0, 0, 0);
        return mdA;
      }
      else
      {
        if (methodName.equals("get_culture"))
        {
          MethodData[] mdA = new MethodData[1];
          GenericParameterType[] methodGenTypeInfo = null;
          mdA[0] = CreateMethodData("get_Culture", "get_Culture", 2067, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Globalization.CultureInfo", 0, 0, methodGenTypeInfo) }, methodGenTypeInfo, 0, 0, 1);
          return mdA;
        }
        else
        {
          if (methodName.equals("set_culture"))
          {
            MethodData[] mdA = new MethodData[1];
            GenericParameterType[] methodGenTypeInfo = null;
            // Slot 0, which the getters fill with an unnamed entry of their property type, is null
            // here, and the named Value parameter of type CultureInfo sits in slot 1 at position
            // 1.
            mdA[0] = CreateMethodData("set_Culture", "set_Culture", 2067, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("Value", "System.Globalization.CultureInfo", 1, 0, methodGenTypeInfo) }, methodGenTypeInfo, 0, 0, 2);
            return mdA;
          }
        }
      }
      return null;
    }

  } // End ClassInfo Class

  /**
   * Lazily loaded Class object shared by _GetType and writeObject.
   */
  private static Class cachedClass;
  public Type _GetType() throws ClassNotFoundException
{
        // Class.forName runs only while cachedClass is null; the type info is returned when this
        // object's class equals it, and null otherwise.
        boolean guessTypeSuccess = (cachedClass == null) ? (((cachedClass = java.lang.Class.forName("MeldaTra.My.Resources.Resources")) == this.getClass())) : (cachedClass == this.getClass());
            if(guessTypeSuccess)
            {
                  return Resources.__Attrib._INSTANCE;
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
            // Default field serialization must finish before the end-of-serialization event is
            // raised.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (cachedClass == null) ? (cachedClass = java.lang.Class.forName("MeldaTra.My.Resources.Resources")) : cachedClass);
    }
    catch(Throwable t)
    {
            // Rethrows failures such as ClassNotFoundException unchanged, even though writeObject
            // declares no exceptions.
            throw rethrow(t);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    // The unchecked generic cast lets checked throwables pass undeclared, and the return type lets
    // callers write "throw rethrow(t)".
    throw (T) thrown;
}
    /**
     * Stays null until get_ResourceManager first creates it, and is then reused.
     */
    private static ResourceManager resourceMan;
    /**
     * Cached Type for this class, used only to find the assembly that holds the resources.
     */
    private static Type resourcesType;
    /**
     * Stays null until set_Culture is called.
     */
    private static CultureInfo resourceCulture;

    /** @attribute System.ComponentModel.EditorBrowsable(EditorBrowsableState.Advanced) */
    public static ResourceManager get_ResourceManager()
    {
        // A manager is built only when none exists yet, so later calls return the same instance.
        if (ObjectStaticWrapper.ReferenceEquals(resourceMan, null))
        {
            // It reads the "MeldaTra.Resources" base name from the assembly that contains this
            // type.
            resourceMan = new ResourceManager("MeldaTra.Resources", ((resourcesType == null) ? resourcesType = Type.GetType("MeldaTra.My.Resources.Resources", true) : resourcesType).get_Assembly());
        }
        return resourceMan;
    }

    /** @attribute System.ComponentModel.EditorBrowsable(EditorBrowsableState.Advanced) */
    public static CultureInfo get_Culture()
    {
        // Returns the value last passed to set_Culture, or null if it was never set.
        return resourceCulture;
    }

    /** @attribute System.ComponentModel.EditorBrowsable(EditorBrowsableState.Advanced) */
    public static void set_Culture(CultureInfo value)
    {
        // Any value, including null, is stored without a check and replaces the earlier one.
        resourceCulture = value;
    }

}
