/*
 * Registers one empty Marker bean in any Spring context that loads this configuration.
 */
package com.evdator.vertx.starter.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class VertxWebServerConfiguration {

	@Bean
	public Marker enableVertxWebServerMarker() {
		return new Marker();
	}

	/**
	 * Non-static, so each Marker references its enclosing configuration.
	 */
	class Marker {
	}
}
