package com.main.Service;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.security.Keys;

import java.util.Date;

import javax.crypto.SecretKey;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;

/**
 * Signs and reads the JWTs: the subject is the user's email, with issued-at and expiry.
 */
@Service
public class JwtService {

	@Value("${application.security.jwt.secret-key}")
	private String secretKey;

	@Value("${application.security.jwt.expiration}")
	private long jwtExpiration;

	/**
	 * Throws a JwtException when the token is malformed, badly signed or expired.
	 */
	public String extractUsername(String token) {
		return Jwts.parser().verifyWith(getSignInKey()).build().parseSignedClaims(token).getPayload().getSubject();
	}

	public String generateToken(UserDetails userDetails) {
		long now = System.currentTimeMillis();
		return Jwts.builder()
				.subject(userDetails.getUsername())
				.issuedAt(new Date(now))
				.expiration(new Date(now + jwtExpiration))
				.signWith(getSignInKey())
				.compact();
	}

	private SecretKey getSignInKey() {
		return Keys.hmacShaKeyFor(Decoders.BASE64.decode(secretKey));
	}
}
