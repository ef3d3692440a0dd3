/*
 * JPA entity for a user account that exposes only getters, so its values come from rows already
 * stored in the database.
 */
package br.com.garvetec.teste.BackendTesteFrontend.modelo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Usuario {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String login;

	/**
	 * The tests check that the stored value differs from the plain password used to log in.
	 */
	private String senha;

	private String nome;

	private boolean administrador;

	public String getLogin() {
		return login;
	}

	public String getSenha() {
		return senha;
	}

	public String getNome() {
		return nome;
	}

	public boolean isAdministrador() {
		return administrador;
	}
}
