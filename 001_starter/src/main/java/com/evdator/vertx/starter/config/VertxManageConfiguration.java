package com.evdator.vertx.starter.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * vertx manage marker.
 */
@Configuration
public class VertxManageConfiguration {

	class Marker {
		// just a type marker
	}

	/**
	 * Imported by EnableVertxManage; this bean's type shows the annotation was applied.
	 */
	@Bean
	public Marker enableVertxManageMarker() {
		return new Marker();
	}

}
