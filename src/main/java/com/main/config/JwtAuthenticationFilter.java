/*
 * Runs once per request, ahead of UsernamePasswordAuthenticationFilter, and turns a Bearer token
 * into an authenticated SecurityContext. JwtService yields the email, the UserDetailsService
 * reloads the User, and its role becomes the authority. The filter does not refuse requests
 * itself; the authorization rules in SecurityConfiguration decide what an anonymous request may
 * reach.
 */
package com.main.config;

import com.main.Service.JwtService;

import io.jsonwebtoken.JwtException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Signs the request in when its Authorization header holds "Bearer " and a valid token. A missing,
 * unreadable or expired token leaves the request anonymous, and the secured routes refuse it.
 */
@Component
public class JwtAuthenticationFilter extends OncePerRequestFilter {

	@Autowired
	JwtService jwtService;

	@Autowired
	UserDetailsService userDetailsService;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		String authHeader = request.getHeader("Authorization");
		if (authHeader != null && authHeader.startsWith("Bearer ")) {
			try {
				// 7 is the length of "Bearer ", so only the token itself is parsed; its signature
				// and expiry are checked inside extractUsername.
				String email = jwtService.extractUsername(authHeader.substring(7));
				UserDetails user = userDetailsService.loadUserByUsername(email);
				// Credentials stay null because the token already proved the identity; the
				// three-argument constructor marks the authentication as authenticated.
				UsernamePasswordAuthenticationToken authToken = new UsernamePasswordAuthenticationToken(user, null,
						user.getAuthorities());
				authToken.setDetails(new WebAuthenticationDetailsSource().buildDetails(request));
				SecurityContextHolder.getContext().setAuthentication(authToken);
			} catch (JwtException | IllegalArgumentException | UsernameNotFoundException e) {
				// Also reached when the token is valid but its email no longer has a user, so the
				// request goes on anonymous instead of failing.
				SecurityContextHolder.clearContext();
			}
		}
		filterChain.doFilter(request, response);
	}
}
