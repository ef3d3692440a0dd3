/*
 * Plain JSON result of a login attempt that is not persisted. autenticado says whether the
 * credentials matched. On success, login, name, administrator flag and token are filled in. On
 * failure, the tests expect the token to be empty.
 */
package br.com.garvetec.teste.BackendTesteFrontend.modelo;

public class UsuarioAutenticado {
	private boolean autenticado;

	private String login;

	private String nome;

	private boolean administrador;

	private String token;

	public boolean isAutenticado() {
		return autenticado;
	}

	public void setAutenticado(boolean autenticado) {
		this.autenticado = autenticado;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public boolean isAdministrador() {
		return administrador;
	}

	public void setAdministrador(boolean administrador) {
		this.administrador = administrador;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
