package com.evdator.vertx.starter.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * vertx rest marker.
 */
@Configuration
public class VertxRestConfiguration {

	class Marker {
		// just a type marker
	}

	/**
	 * Imported by EnableVertxRest; this bean's type shows the annotation was applied.
	 */
	@Bean
	public Marker enableVertxRestMarker() {
		return new Marker();
	}

}
