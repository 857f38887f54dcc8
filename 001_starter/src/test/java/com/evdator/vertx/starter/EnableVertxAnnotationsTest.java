/*
 * Starts a real Spring annotation context for each enable annotation and checks which marker beans
 * it registers, by bean name. The manage and rest annotations also bring in the base vertx marker,
 * while the web server annotation alone does not. Rest combined with web server keeps the rest
 * marker defined by VertxRestConfiguration. Each context is closed by try-with-resources when its
 * test ends.
 */
package com.evdator.vertx.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdator.vertx.starter.config.VertxRestConfiguration;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * Each annotation applied to a configuration started in a real Spring context.
 */
public class EnableVertxAnnotationsTest {

	/**
	 * Minimal configuration classes, each carrying only the annotations under test, so any marker
	 * bean found comes from those annotations alone.
	 */
	@Configuration
	@EnableVertx
	static class VertxApp {
	}

	@Configuration
	@EnableVertxManage
	static class ManageApp {
	}

	@Configuration
	@EnableVertxRest
	static class RestApp {
	}

	@Configuration
	@EnableVertxWebServer
	static class WebServerApp {
	}

	@Configuration
	@EnableVertxRest
	@EnableVertxWebServer
	static class RestAndWebServerApp {
	}

	@Test
	public void enableVertxRegistersItsMarker() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(VertxApp.class)) {
			assertTrue(context.containsBean("enableVertxMarker"));
		}
	}

	@Test
	public void enableVertxManageAlsoEnablesVertx() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ManageApp.class)) {
			assertTrue(context.containsBean("enableVertxManageMarker"));
			assertTrue(context.containsBean("enableVertxMarker"));
		}
	}

	@Test
	public void enableVertxRestAlsoEnablesVertx() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(RestApp.class)) {
			assertTrue(context.containsBean("enableVertxRestMarker"));
			assertTrue(context.containsBean("enableVertxMarker"));
		}
	}

	@Test
	public void enableVertxWebServerRegistersItsMarkerOnly() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(WebServerApp.class)) {
			assertTrue(context.containsBean("enableVertxWebServerMarker"));
			// Unlike the manage and rest annotations, the web server annotation on its own must
			// not pull in the base marker.
			assertFalse(context.containsBean("enableVertxMarker"));
		}
	}

	@Test
	public void enableVertxRestAndWebServerKeepBothMarkers() {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(RestAndWebServerApp.class)) {
			// Checks that the bean's class is nested in VertxRestConfiguration, so adding the web
			// server annotation does not put a different bean under this name.
			assertEquals(VertxRestConfiguration.class,
					context.getBean("enableVertxRestMarker").getClass().getEnclosingClass());
			assertTrue(context.containsBean("enableVertxWebServerMarker"));
		}
	}
}
