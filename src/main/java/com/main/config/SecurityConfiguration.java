/*
 * Builds the one filter chain: token sign-in through JwtAuthenticationFilter, password checks
 * through the provider from ApplicationConfig, and no server session.
 */
package com.main.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Stateless: "/" and the sign-in routes are open, every other route needs a Bearer token.
 */
@Configuration
public class SecurityConfiguration {

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http, JwtAuthenticationFilter jwtAuthFilter,
			AuthenticationProvider authenticationProvider) throws Exception {
		// anyRequest must stay after the specific matchers, since Spring rejects rules added after
		// it. CSRF protection is off and, with STATELESS, nothing is kept between requests, so
		// each call must bring its token. Adding the JWT filter before
		// UsernamePasswordAuthenticationFilter sets the context before authorization is checked.
		http.csrf(AbstractHttpConfigurer::disable)
				.authorizeHttpRequests(auth -> auth
						.requestMatchers("/", "/error", "/api/v1/sign/**").permitAll()
						.anyRequest().authenticated())
				.sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
				.authenticationProvider(authenticationProvider)
				.addFilterBefore(jwtAuthFilter, UsernamePasswordAuthenticationFilter.class);
		return http.build();
	}
}
