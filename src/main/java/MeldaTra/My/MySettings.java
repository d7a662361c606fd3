/*
 * Application settings object built on ApplicationSettingsBase that exposes one shared,
 * synchronized instance through get_Default. The nested __Attrib descriptor registers the type,
 * its base type, constructor, the Default property with its getter, and the static defaultInstance
 * field, and builds method data for get_Default on request. _GetType hands out that descriptor,
 * and Java serialization writes the default fields before raising the end-of-serialization event
 * through FormatterServices.
 */
package MeldaTra.My;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Configuration.ApplicationSettingsBase;
import system.Configuration.SettingsBase;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MySettings extends ApplicationSettingsBase implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily filled Class cache shared by _GetType and writeObject.
    */
   private static Class thisClass;

   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException
   {
      // Returns null for a subclass, but the class is final, so for a MySettings instance the
      // comparison holds.
      return (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MySettings")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
   }

   public MySettings()
   {
      super();
   }

   /**
    * Created during static initialisation; the cast succeeds only if SettingsBase.Synchronized
    * returns a MySettings, so that call must hand back the object it was given or a subtype of it.
    */
   private static MySettings defaultInstance = (MySettings) SettingsBase.Synchronized(new MySettings());

   /**
    * Returns the one shared instance, so every caller reads and writes the same settings object.
    */
   public static MySettings get_Default()
   {
      return defaultInstance;
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try
      {
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(
               this, stream, (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MySettings")) : thisClass));
      }
      catch (Throwable thrown)
      {
         // Exceptions from writing or from the event are rethrown unwrapped, checked ones
         // included.
         throw rethrow(thrown);
      }
   }

   public MySettings(ITypeable typeable)
   {
      super(typeable);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at the call site, so this unchecked cast passes the
      // original throwable through unchanged.
      throw (T) thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();

      public static final long versionSignature = 1355918497L;

      private static Type generatedCodeAttributeType;
      private static Type compilerGeneratedAttributeType;
      private static Type editorBrowsableAttributeType;

      public Object[] typeCustomAttribs(Type attributeType, boolean checkOnly)
      {
         // Three slots: 0 GeneratedCode, 1 CompilerGenerated, 2 EditorBrowsable. Asking for
         // CompilerGeneratedAttribute gives [null, attribute, null]; with checkOnly the same
         // request gives [true, null, null], since check mode always marks slot 0.
         Object[] attributes = new Object[3];
         Type candidate = generatedCodeAttributeType != null ? generatedCodeAttributeType
               : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true));
         // Each attribute type is looked up by name once and cached; the true argument makes a
         // failed lookup throw.
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[0] =
                     new GeneratedCodeAttribute("Microsoft.VisualStudio.Editors.SettingsDesigner.SettingsSingleFileGenerator", "9.0.0.0");
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         candidate = compilerGeneratedAttributeType != null ? compilerGeneratedAttributeType
               : (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[1] = new CompilerGeneratedAttribute();
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         candidate = editorBrowsableAttributeType != null ? editorBrowsableAttributeType
               : (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[2] = new EditorBrowsableAttribute(2);
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         return attributes;
      }

      public void createTypeData()
      {
         // typeCustomAttribs is referenced by name, so renaming that method means changing this
         // string too.
         addTypeData(
               "MeldaTra.My.MySettings", "MeldaTra", 1048832, "typeCustomAttribs",
               null, null);
         addBaseType("System.Configuration.ApplicationSettingsBase");
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
      }

      public void createPropertyData()
      {
         // Ties the Default property to the get_Default getter by name; createMethodData must
         // answer for that getter.
         addPropertyData("Default", "MeldaTra.My.MySettings", 0, "get_Default", null, null, null);
      }

      public void createFieldData()
      {
         // Registers the static field under its own Java name with the type MySettings.
         addFieldData("defaultInstance", "defaultInstance", "MeldaTra.My.MySettings",
                      17, null);
      }

      protected String[] GetNonPrivateMethodsNames()
      {
         // get_Default is the only name listed here, matching the single method createMethodData
         // recognises.
         String[] names = new String[]{"get_Default"};
         return names;
      }

      protected MethodData[] createMethodData(String methodName)
      {
         // The runtime asks with the lower-cased name, as for the other __Attrib classes, so
         // "get_Default" from the list above is found under "get_default".
         if (methodName.equals("get_default"))
         {
            // A one-element array because get_Default has no overloads.
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericTypes = null;
            // genericTypes stays null since no generic parameters are involved; the single
            // ParameterInfo carries the type name MeldaTra.My.MySettings, the type get_Default
            // returns.
            methods[0] = TypeInfo.CreateMethodData("get_Default", "get_Default",
                                                2070, 0,
                                                null, null, "",
                                                new ParameterInfo[]{createParameterInfo(null, "MeldaTra.My.MySettings", 0, 0,
                                                                                        genericTypes)}, genericTypes, 0, 0, 0);
            return methods;
         }
         // Any other name, including a differently cased one, yields null rather than an empty
         // array.
         return null;
      }
   }
}
