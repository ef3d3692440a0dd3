/*
 * Exposes login and token renewal under /usuario, delegating to ServicoUsuario and ServicoToken
 * without validating any token itself.
 */
package br.com.garvetec.teste.BackendTesteFrontend.controller;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.UsuarioAutenticado;
import br.com.garvetec.teste.BackendTesteFrontend.servico.ServicoToken;
import br.com.garvetec.teste.BackendTesteFrontend.servico.ServicoUsuario;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/usuario")
public class UsuarioController {
	@Autowired
	ServicoUsuario servico;
	
	@Autowired
	ServicoToken servicoToken;
	
	@PostMapping("/autenticar")
	public UsuarioAutenticado autentiqueUsuario(String login, String senha) {
		// Always returns an object; a failed login yields autenticado false with no token, not an
		// HTTP error status.
		return servico.autentiqueUsuario(login, senha);
	}
	
	@GetMapping("/renovar-ticket")
	public boolean renoveToken(String token) {
		// True only when the token exists and has not yet expired; renewal pushes its expiry to
		// five minutes from now.
		return servicoToken.renoveToken(token);
	}
}
