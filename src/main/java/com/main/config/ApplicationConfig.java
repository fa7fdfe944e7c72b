/*
 * Wires Spring Security's password sign-in. The UserDetailsService finds a User by email through
 * UserDao, and the DaoAuthenticationProvider checks the given password against the stored hash
 * with the BCrypt encoder. The AuthenticationManager bean exposes Spring's configured manager so
 * AuthenticationServiceImpl can call it. The same encoder bean hashes passwords at registration,
 * which is why the two sides match.
 */
package com.main.config;

import com.main.dao.UserDao;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.authentication.configuration.AuthenticationConfiguration;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Users are looked up by email; passwords are BCrypt hashes.
 */
@Configuration
public class ApplicationConfig {

	@Bean
	public UserDetailsService userDetailsService(UserDao userDao) {
		// An unknown email throws UsernameNotFoundException, which JwtAuthenticationFilter catches
		// to leave the request anonymous.
		return email -> userDao.findByEmail(email)
				.orElseThrow(() -> new UsernameNotFoundException("User not found"));
	}

	@Bean
	public AuthenticationProvider authenticationProvider(UserDetailsService userDetailsService,
			PasswordEncoder passwordEncoder) {
		DaoAuthenticationProvider provider = new DaoAuthenticationProvider(userDetailsService);
		provider.setPasswordEncoder(passwordEncoder);
		return provider;
	}

	@Bean
	public AuthenticationManager authenticationManager(AuthenticationConfiguration config) throws Exception {
		return config.getAuthenticationManager();
	}

	@Bean
	public PasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}
}
