/*
 * JPA entity for an issued token: it stores the token string, the login it belongs to, an
 * administrator flag and an expiry time. These accessors let the login be written but not read.
 * The tests treat an expiry in the past as invalid and expect renewal to move it more than four
 * minutes ahead.
 */
package br.com.garvetec.teste.BackendTesteFrontend.modelo;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Token {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String token;

	private String login;

	private boolean administrador;

	private LocalDateTime expiracao;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public boolean isAdministrador() {
		return administrador;
	}

	public void setAdministrador(boolean administrador) {
		this.administrador = administrador;
	}

	public LocalDateTime getExpiracao() {
		return expiracao;
	}

	public void setExpiracao(LocalDateTime expiracao) {
		this.expiracao = expiracao;
	}
}
