package com.evdator.vertx.starter;

import com.evdator.vertx.starter.config.VertxManageConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Annotation to enable vertx manage.
 */
@EnableVertx
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(value = VertxManageConfiguration.class)
public @interface EnableVertxManage {

}
