/*
 * Checks a login and password against the stored BCrypt hash. On success it builds a
 * UsuarioAutenticado with the user's details and a new token from ServicoToken.
 */
package br.com.garvetec.teste.BackendTesteFrontend.servico;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Usuario;
import br.com.garvetec.teste.BackendTesteFrontend.modelo.UsuarioAutenticado;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioUsuario;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class ServicoUsuario {
	@Autowired
	private RepositorioUsuario repositorio;
	
	@Autowired
	private ServicoToken servicoToken;

	public boolean senhaValida(String login, String senha) {
		Optional<Usuario>usuario=repositorio.findByLogin(login);
		if (usuario.isPresent())
			return (senha != null && new BCryptPasswordEncoder().matches(senha, usuario.get().getSenha()));
		return false;
	}
	
	public UsuarioAutenticado autentiqueUsuario(String login, String senha) {
		UsuarioAutenticado retorno=new UsuarioAutenticado();
		retorno.setAutenticado(senhaValida(login, senha));
		if (retorno.isAutenticado()) {
			// get() relies on senhaValida having just found this login, and the user is fetched a
			// second time.
			Usuario usuario=repositorio.findByLogin(login).get();
			retorno.setLogin(usuario.getLogin());
			retorno.setAdministrador(usuario.isAdministrador());
			retorno.setNome(usuario.getNome());
			// Each successful login issues a new token, while earlier tokens for the same login
			// stay valid until they expire.
			retorno.setToken(servicoToken.gereToken(login, usuario.isAdministrador()));
		}
		return retorno;
	}
}
