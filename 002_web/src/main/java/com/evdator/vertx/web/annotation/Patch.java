/*
 * Method-only annotation, retained at run time for reflective lookup.
 */
package com.evdator.vertx.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Represents a <em>PATCH</em> method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Patch {

  /**
   * Required on every use, because it has no default.
   */
  String value();

}
