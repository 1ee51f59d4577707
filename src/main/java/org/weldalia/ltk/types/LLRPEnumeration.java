package org.weldalia.ltk.types;

/**
 * Marks an LLRP enumeration: a number type that takes only the values it names, and is written
 * in XML by name.
 */
public interface LLRPEnumeration {
}
