/*
 * Resolves every method of an annotated interface against one router and checks the exact set of
 * method and path pairs registered. It then serves that router on a local port and sends real
 * requests with the JDK HTTP client. GET and POST on the same path reach different handler
 * methods, and a handler that throws yields status 500. The Vert.x instance is closed in finally,
 * so a failed assertion does not leave the server running.
 */
package com.evdator.vertx.web;

import static org.junit.Assert.assertEquals;

import com.evdator.vertx.web.annotation.Connect;
import com.evdator.vertx.web.annotation.Delete;
import com.evdator.vertx.web.annotation.Get;
import com.evdator.vertx.web.annotation.Head;
import com.evdator.vertx.web.annotation.Options;
import com.evdator.vertx.web.annotation.Patch;
import com.evdator.vertx.web.annotation.Post;
import com.evdator.vertx.web.annotation.Put;
import com.evdator.vertx.web.annotation.Trace;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * An annotated api served through {@link DefaultRouteResolver} by a real HTTP server.
 */
public class DefaultRouteResolverTest {

	public interface Api {
		@Get("/items") void list(RoutingContext context);
		@Post("/items") void create(RoutingContext context);
		@Put("/items/put") void put(RoutingContext context);
		@Delete("/items/delete") void delete(RoutingContext context);
		@Patch("/items/patch") void patch(RoutingContext context);
		@Head("/items/head") void head(RoutingContext context);
		@Options("/items/options") void options(RoutingContext context);
		@Trace("/items/trace") void trace(RoutingContext context);
		@Connect("/items/connect") void connect(RoutingContext context);
		/**
		 * This method has no annotation, so the resolver must register nothing for it, and the
		 * expected route set has nine entries, not ten.
		 */
		void unrouted(RoutingContext context);
	}

	static class Handler implements Api {
		public void list(RoutingContext context) { context.end("listed"); }
		public void create(RoutingContext context) { context.end("created"); }
		public void put(RoutingContext context) { context.end(); }
		/**
		 * Throws so that the DELETE request exercises the reflective failure path.
		 */
		public void delete(RoutingContext context) { throw new IllegalStateException("broken"); }
		public void patch(RoutingContext context) { context.end(); }
		public void head(RoutingContext context) { context.end(); }
		public void options(RoutingContext context) { context.end(); }
		public void trace(RoutingContext context) { context.end(); }
		public void connect(RoutingContext context) { context.end(); }
		public void unrouted(RoutingContext context) { context.end(); }
	}

	@Test(timeout = 30000)
	public void servesAnnotatedMethodsAsRoutes() throws Exception {
		Vertx vertx = Vertx.vertx();
		try {
			Router router = Router.router(vertx);
			RouteResolver resolver = new DefaultRouteResolver();
			// The annotations are read from the interface's methods, while invocation lands on
			// Handler's overrides. The order of declared methods is unspecified, which the sorted
			// set below tolerates.
			for (Method method : Api.class.getDeclaredMethods()) {
				resolver.process(router, new Handler(), Api.class, method);
			}

			// Each entry prints the route's method set and path, such as "[GET] /items", and
			// sorting makes the comparison ignore registration order.
			Set<String> routes = new TreeSet<>();
			for (Route route : router.getRoutes()) {
				routes.add(route.methods() + " " + route.getPath());
			}
			assertEquals(new TreeSet<>(Set.of("[GET] /items", "[POST] /items", "[PUT] /items/put",
					"[DELETE] /items/delete", "[PATCH] /items/patch", "[HEAD] /items/head",
					"[OPTIONS] /items/options", "[TRACE] /items/trace", "[CONNECT] /items/connect")), routes);

			// Port 0 lets the operating system pick a free port. actualPort reads back the port
			// bound, after blocking until listen completes.
			int port = vertx.createHttpServer().requestHandler(router).listen(0, "127.0.0.1")
					.toCompletionStage().toCompletableFuture().get().actualPort();
			HttpClient client = HttpClient.newHttpClient();
			// One builder is reused: each send builds from its current state, and later calls
			// change the method and, for DELETE, the URI.
			HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/items"));
			HttpResponse<String> get = client.send(request.GET().build(), HttpResponse.BodyHandlers.ofString());
			assertEquals("listed", get.body());
			HttpResponse<String> post = client.send(request.POST(HttpRequest.BodyPublishers.noBody()).build(),
					HttpResponse.BodyHandlers.ofString());
			assertEquals("created", post.body());
			HttpResponse<String> failed = client.send(request.uri(URI.create("http://127.0.0.1:" + port
					+ "/items/delete")).DELETE().build(), HttpResponse.BodyHandlers.ofString());
			// Handler throws IllegalStateException and the resolver fails the context; with no
			// failure handler on the router, Vert.x answers 500.
			assertEquals(500, failed.statusCode());
		} finally {
			vertx.close().toCompletionStage().toCompletableFuture().get();
		}
	}
}
