package com.draneria.base;

/**
 * A convenience class to access fields in the given Bean class that were configured as a variable.
 * Each field has a distinct integer ID that is assigned to the corresponding field in the
 * Bean class. This is generated in Data Binding library module only to be used by the Data Binding
 * generated classes for binding purposes. The ID values might change if the used Bean changes.
 * <p>
 * A field is accessible if it has public visibility and is final or has a public setter.
 */
public class BR {
  /**
   * The default value.
   */
  public static final int _all = 0;
}
