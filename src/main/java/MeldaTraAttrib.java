/*
 * Supplies the assembly-level metadata for the MeldaTra assembly: its simple name, version string,
 * culture string, referenced assembly names, hash algorithm number, public key and twelve assembly
 * attributes. GetCustomAttribs builds the attributes on request from lazily cached Type lookups,
 * and _INSTANCE wraps one instance of the class in an Assembly object for the runtime to use.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.CLSCompliantAttribute;
import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class MeldaTraAttrib extends ConvertedAssembly implements Cloneable
{
   /**
    * Each field caches the resolved Type of one attribute and is filled on the first
    * GetCustomAttribs call that reaches it; they are static, so every instance shares them.
    */
   private static Type assemblyDescriptionAttributeType;
   private static Type assemblyProductAttributeType;
   private static Type compilationRelaxationsAttributeType;
   private static Type runtimeCompatibilityAttributeType;
   private static Type assemblyCopyrightAttributeType;
   private static Type assemblyCompanyAttributeType;
   private static Type debuggableAttributeType;
   private static Type assemblyTitleAttributeType;
   private static Type guidAttributeType;
   private static Type comVisibleAttributeType;
   private static Type clsCompliantAttributeType;
   private static Type assemblyTrademarkAttributeType;

   /**
    * Built during static initialisation, so the class is registered as soon as it is loaded.
    */
   public static final Assembly _INSTANCE = new Assembly(new MeldaTraAttrib());

   // In check-only mode slot 0 is set to a boxed true whenever a matching attribute exists.
   public Object[] GetCustomAttribs(Type attributeType, boolean checkOnly)
   {
      // Each of the twelve slots is fixed to one attribute, in the order of the blocks below, from
      // description in slot 0 to trademark in slot 11. A request for a single type fills just its
      // slot, e.g. AssemblyTitleAttribute gives an array with only slot 7 set; a request for a
      // base type that several attributes share fills each of their slots, leaving the rest null.
      Object[] attributes = new Object[12];
      // The true argument makes Type.GetType throw when a name cannot be resolved, so a bad name
      // fails the whole call rather than skipping one attribute.
      Type candidate = assemblyDescriptionAttributeType != null ? assemblyDescriptionAttributeType : (assemblyDescriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[0] = new AssemblyDescriptionAttribute("12.2.0.*");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = assemblyProductAttributeType != null ? assemblyProductAttributeType : (assemblyProductAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[1] = new AssemblyProductAttribute("MeldaTra");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = compilationRelaxationsAttributeType != null ? compilationRelaxationsAttributeType : (compilationRelaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[2] = new CompilationRelaxationsAttribute(8, null);
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = runtimeCompatibilityAttributeType != null ? runtimeCompatibilityAttributeType : (runtimeCompatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
         {
            // The property is set after construction, so this attribute needs a block rather than
            // a single expression.
            RuntimeCompatibilityAttribute compatibility = new RuntimeCompatibilityAttribute();
            compatibility.set_WrapNonExceptionThrows(true);
            attributes[3] = compatibility;
         }
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = assemblyCopyrightAttributeType != null ? assemblyCopyrightAttributeType : (assemblyCopyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[4] = new AssemblyCopyrightAttribute("Copyright 2000-2020, Northwind Reporting Co.");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = assemblyCompanyAttributeType != null ? assemblyCompanyAttributeType : (assemblyCompanyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[5] = new AssemblyCompanyAttribute("Northwind Reporting Co.");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = debuggableAttributeType != null ? debuggableAttributeType : (debuggableAttributeType = Type.GetType("System.Diagnostics.DebuggableAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[6] = new DebuggableAttribute(3);
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = assemblyTitleAttributeType != null ? assemblyTitleAttributeType : (assemblyTitleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[7] = new AssemblyTitleAttribute("MeldaTra");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = guidAttributeType != null ? guidAttributeType : (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[8] = new GuidAttribute("88d63da0-9995-4dd5-af43-c4a9d91ac1ce");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[9] = new ComVisibleAttribute(false);
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = clsCompliantAttributeType != null ? clsCompliantAttributeType : (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[10] = new CLSCompliantAttribute(true);
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      candidate = assemblyTrademarkAttributeType != null ? assemblyTrademarkAttributeType : (assemblyTrademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true));
      if (attributeType.IsAssignableFrom(candidate))
         if (!checkOnly)
            attributes[11] = new AssemblyTrademarkAttribute("");
         else if (attributeType != null)
            attributes[0] = Boxer.Box(true);
      // Callers must skip null slots; in check mode only slot 0 can be set.
      return attributes;
   }

   public String GetSimpleName()
   {
      // Matches the product and title attribute values in slots 1 and 7.
      return "MeldaTra";
   }

   public String[] GetRefAsmStr()
   {
      // Seven referenced assembly names, returned in a new array on every call, so a caller may
      // change its copy without affecting later calls.
      String[] references = new String[]{"mscorlib", "Microsoft.VisualBasic", "System", "System.Xml", "rdPlugin", "System.Web", "LogiDataEngine"};
      return references;
   }

   public String GetVersionStr()
   {
      // A fixed four-part version string, kept apart from the wildcard text used for the
      // description attribute.
      return "12.2.0.36898";
   }

   public String GetCultureStr()
   {
      return "";
   }

   public int GetHashAlgorithm()
   {
      return 32772;
   }

   public ClrUInt8Array GetPublicKey()
   {
      // Returns a zero-length byte array rather than null.
      return ArraysOps.CreateUInt8Array(0);
   }
}
