/*
 * Defines one callback that registers a reflected method of a handler object on a Vert.x router.
 */
package com.evdator.vertx.web;

import io.vertx.ext.web.Router;

import java.lang.reflect.Method;

public interface RouteResolver {

	void process(Router router, Object handler, Class<?> api, Method method);
}
