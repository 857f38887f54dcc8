/*
 * Registers a marker bean whose presence shows this configuration was imported, as EnableVertx
 * does.
 */
package com.evdator.vertx.starter.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * vertx marker.
 */
@Configuration
public class VertxConfiguration {

    class Marker {
        // just a type marker
    }

    /**
     * Spring names this bean after the method: enableVertxMarker.
     */
    @Bean
    public Marker enableVertxMarker() {
        return new Marker();
    }

}
