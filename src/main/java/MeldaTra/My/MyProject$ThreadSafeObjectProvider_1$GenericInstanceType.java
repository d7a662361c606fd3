/*
 * Instance-type object created by the provider's generic type definition.
 */
package MeldaTra.My;

import system.GenericInstanceType;

public class MyProject$ThreadSafeObjectProvider_1$GenericInstanceType extends GenericInstanceType implements Cloneable {}
