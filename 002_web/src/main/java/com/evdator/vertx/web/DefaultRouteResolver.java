/*
 * Turns HTTP method annotations on a reflected method into Vert.x routes. process checks the nine
 * annotations one by one and calls register for each one found. register adds a route whose
 * handler calls the method reflectively and passes any failure to the routing context.
 */
package com.evdator.vertx.web;

import com.evdator.vertx.web.annotation.Connect;
import com.evdator.vertx.web.annotation.Delete;
import com.evdator.vertx.web.annotation.Get;
import com.evdator.vertx.web.annotation.Head;
import com.evdator.vertx.web.annotation.Options;
import com.evdator.vertx.web.annotation.Patch;
import com.evdator.vertx.web.annotation.Post;
import com.evdator.vertx.web.annotation.Put;
import com.evdator.vertx.web.annotation.Trace;

import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Router;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Registers one route for each HTTP method annotation present on the method; each route invokes
 * that method on the handler object with the request's routing context.
 */
public class DefaultRouteResolver implements RouteResolver {

	/**
	 * A method with no annotation gets no route. One with several, such as Get and Post both on
	 * "/items", gets one route per annotation, added in the order checked here.
	 */
	@Override
	public void process(Router router, Object handler, Class<?> api, Method method) {
		Get get = method.getAnnotation(Get.class);
		if (get != null) register(router, handler, method, HttpMethod.GET, get.value());
		Post post = method.getAnnotation(Post.class);
		if (post != null) register(router, handler, method, HttpMethod.POST, post.value());
		Put put = method.getAnnotation(Put.class);
		if (put != null) register(router, handler, method, HttpMethod.PUT, put.value());
		Delete delete = method.getAnnotation(Delete.class);
		if (delete != null) register(router, handler, method, HttpMethod.DELETE, delete.value());
		Patch patch = method.getAnnotation(Patch.class);
		if (patch != null) register(router, handler, method, HttpMethod.PATCH, patch.value());
		Head head = method.getAnnotation(Head.class);
		if (head != null) register(router, handler, method, HttpMethod.HEAD, head.value());
		Options options = method.getAnnotation(Options.class);
		if (options != null) register(router, handler, method, HttpMethod.OPTIONS, options.value());
		Trace trace = method.getAnnotation(Trace.class);
		if (trace != null) register(router, handler, method, HttpMethod.TRACE, trace.value());
		Connect connect = method.getAnnotation(Connect.class);
		if (connect != null) register(router, handler, method, HttpMethod.CONNECT, connect.value());
	}

	/**
	 * Routes requests of the given HTTP method and path to the handler's method.
	 */
	private void register(Router router, Object handler, Method method, HttpMethod httpMethod, String path) {
		// The route matches only this HTTP method and path, and the lambda runs once per matching
		// request with that request's routing context.
		router.route(httpMethod, path).handler(context -> {
			try {
				// The routing context is the only argument, so the method must take exactly one
				// parameter that accepts it, and handler must be an instance of the method's
				// declaring type. An interface method dispatches to the handler's own
				// implementation.
				method.invoke(handler, context);
			} catch (IllegalAccessException | InvocationTargetException e) {
				// An exception thrown by the target arrives wrapped in InvocationTargetException.
				// Failing the context hands it to the router's failure handling, which the tests
				// see as status 500, instead of letting it escape the route handler.
				context.fail(e);
			}
		});
	}
}
