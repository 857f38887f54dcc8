package com.evdator.vertx.starter;

import com.evdator.vertx.starter.config.VertxRestConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Annotation to enable vertx rest web server.
 */
@EnableVertx
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(value = VertxRestConfiguration.class)
public @interface EnableVertxRest {

}
