package com.evdator.vertx.starter;

import com.evdator.vertx.starter.config.VertxConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Annotation to enable vertx instance can be autowired.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(value = VertxConfiguration.class)
public @interface EnableVertx {

}
