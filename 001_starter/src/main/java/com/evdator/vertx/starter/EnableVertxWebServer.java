package com.evdator.vertx.starter;

import com.evdator.vertx.starter.config.VertxWebServerConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Enables the Vert.x web server by importing {@link VertxWebServerConfiguration}.
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import({ VertxWebServerConfiguration.class })
public @interface EnableVertxWebServer {

}
