// Stand-in for the converter's runtime: GenericHelper, which resolves generic types and caches generic methods.
package clr.compiler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.Reflection.Assembly;
import system.Reflection.MethodInfo;
import system.Type;

public class GenericHelper
{
    // one method per holder (a Type or a MethodInfo) and slot
    private static final Map<List<Object>, MethodInfo> methodCache = new ConcurrentHashMap<>();

    public static MethodInfo GetCachedGenericMethod(Object holder, int slot)
    {
        return methodCache.get(List.of(holder, slot));
    }

    // keeps the first method cached in the slot and gives it back
    public static MethodInfo AddMethodToCache(Object holder, MethodInfo method, int slot)
    {
        return methodCache.computeIfAbsent(List.of(holder, slot), key -> method);
    }

    public static MethodInfo CreateGenericMethod(String name, String[] genericParameterNames, String[] parameterTypeNames, Type declaringType, Type[] typeArguments)
    {
        return new MethodInfo(name, genericParameterNames, declaringType, typeArguments);
    }

    public static GenericParameterType CreateGenericParameter(String name, int position, Object constraints, String attribsMethod, TypeInfo owner)
    {
        return new GenericParameterType(name, position);
    }

    // the type of that name, resolved when first used
    public static Type GetResolvableType(String typeName, Object owner, int slot)
    {
        return new ResolvableType(typeName);
    }

    // resolves a name that may hold the owner's generic parameter names against the context's type arguments
    public static Type GetType(String typeName, GenericTypeDefinition owner, Type context, int slot)
    {
        return Type.GetType(typeName, owner.GetGenericParameterNames(), context.GetGenericArguments());
    }

    public static Type GetType(String typeName, MethodInfo method, int slot)
    {
        return Type.GetType(typeName, method.GetGenericParameterNames(), method.GetGenericArguments());
    }

    public static Type GetRealType(TypeInfo owner, Type type)
    {
        return type instanceof ResolvableType ? ((ResolvableType)type).Resolve() : type;
    }

    // every type that the plug-in asks for is a class
    public static Object GetDefault(Type type)
    {
        return null;
    }

    public static boolean IsNullable(Type type)
    {
        return type.GetJavaClass() == Nullable_1.class;
    }

    private static final class ResolvableType extends Type
    {
        private final String typeName;
        private Type resolved;

        ResolvableType(String typeName)
        {
            this.typeName = typeName;
        }

        Type Resolve()
        {
            return this.resolved != null ? this.resolved : (this.resolved = Type.GetType(this.typeName, true));
        }

        public Class<?> GetJavaClass()
        {
            return Resolve().GetJavaClass();
        }

        public Type[] GetGenericArguments()
        {
            return Resolve().GetGenericArguments();
        }

        public Assembly get_Assembly()
        {
            return Resolve().get_Assembly();
        }
    }
}
